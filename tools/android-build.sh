#!/usr/bin/env bash
# Does for the Maven build what Android's Gradle plugin would: unpacks the AARs that Maven copied
# (classes into target/classes, test AARs into target/test-classes), compiles the app's and the
# libraries' resources with Debian's aapt into R classes and a resource apk, writes Robolectric's
# test_config.properties, and makes the keys and hosts file for the PDF host stand-in (stubs/pdfhost).
set -euo pipefail
base=$1
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1 aar, $2 classes dir
  local d=$t/aar/$(basename "$1" .aar)
  rm -rf "$d" && mkdir -p "$d" "$2"
  unzip -oq "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -oq "$j" -d "$2"; done
  return 0
}

if [ ! -f "$t/aar/.done" ]; then
  for a in "$t"/aars/*.aar; do unpack "$a" "$t/classes"; done
  for a in "$t"/test-aars/*.aar; do
    [ -f "$t/aars/$(basename "$a")" ] || unpack "$a" "$t/test-classes"
  done
  touch "$t/aar/.done"
fi

# The libraries' resources, with the small changes Debian's aapt (aapt1) needs.
rm -rf "$t/libres" && mkdir -p "$t/libres"
libs=() packages=()
for d in "$t"/aar/*/; do
  n=$(basename "$d")
  [ -f "$t/aars/$n.aar" ] || continue
  [ -s "$d/R.txt" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  mkdir -p "$t/libres/$n"
  for r in "$d"/res/*/; do
    q=$(basename "$r")
    # The libraries' translations are left out: the app has no locale resources of its own.
    [[ $q =~ ^values-([a-z][a-z](-r[A-Z][A-Z])?|b\+.*)$ ]] && continue
    cp -r "$r" "$t/libres/$n/"
  done
  libs+=(-S "$t/libres/$n")
done
find "$t/libres" -name '*.xml' -print0 | xargs -0 sed -i -E \
  -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
  -e 's#android:lStar#android_lStar#g'
# Debian's framework-res has no android:lStar: a local attr keeps core's styleable field for it.
mkdir -p "$t/libres/lstar/values"
echo '<resources><attr name="android_lStar" format="float"/></resources>' > "$t/libres/lstar/values/lstar.xml"
libs+=(-S "$t/libres/lstar")
find "$t"/libres/*/layout* -name '*.xml' -print0 | xargs -0 sed -i 's#"@id/#"@+id/#g'

gen=$t/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${libs[@]}" \
  -A "$base/src/main/assets" -I "$framework" -J "$gen" -F "$t/resources.ap_"

# Each library reads its own package's R: a small R per package whose classes extend the app's.
app=$gen/com/cynevex/tnpoliceexam/R.java
sed -i -E 's/public static final class ([a-z_]+) \{/public static class \1 {/' "$app"
types=$(sed -n -E 's/^ *public static class ([a-z_]+) \{.*/\1/p' "$app")
for p in $(printf '%s\n' "${packages[@]}" | sort -u); do
  mkdir -p "$gen/${p//.//}"
  {
    echo "package $p;"
    echo "public final class R {"
    for k in $types; do echo "  public static final class $k extends com.cynevex.tnpoliceexam.R.$k {}"; done
    echo "}"
  } > "$gen/${p//.//}/R.java"
done

# Robolectric finds the resources, manifest and assets through this file.
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.cynevex.tnpoliceexam
PROPS

# The PDF host stand-in: a key whose certificate names every host of the app's URLs, a trust store
# holding that certificate, and a hosts file that maps the hosts to this machine.
h=$t/pdfhost
if [ ! -f "$h/truststore.p12" ]; then
  mkdir -p "$h"
  hosts=$(grep -rhoE 'https://[a-z0-9.-]+/[^"]*\.pdf' "$base/src/main/java" | cut -d/ -f3 | sort -u)
  san=$(printf 'dns:%s,' $hosts)
  keytool -genkeypair -alias pdfhost -keyalg RSA -keysize 2048 -validity 3650 -dname CN=pdfhost \
    -ext "SAN=${san%,}" -storetype PKCS12 -keystore "$h/server.p12" -storepass changeit
  keytool -exportcert -alias pdfhost -keystore "$h/server.p12" -storepass changeit -file "$h/server.crt"
  keytool -importcert -noprompt -alias pdfhost -file "$h/server.crt" -storetype PKCS12 \
    -keystore "$h/truststore.p12" -storepass changeit
  echo "127.0.0.1 localhost $hosts" | tr '\n' ' ' > "$h/hosts"
fi
