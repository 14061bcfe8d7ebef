#!/usr/bin/env bash
# Runs in generate-sources: unpacks the AARs onto the class path, copies the sources that the build
# holds (src/main/java less the README's left-out list, plus stubs/), and makes R.java and the
# resource apk with Debian's aapt. Argument: the UI version (1 or 2) for BuildConfig.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/aar

# 1. AARs: classes.jar (and libs/*.jar) into target/classes, test-only ones into target/test-classes.
unpack() { # $1 = aar dir, $2 = class output
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); d=$T/aar/$name
    if [ ! -d "$d" ]; then
      mkdir -p "$d"; unzip -qo "$aar" -d "$d"
      for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
      done
      rm -rf "$2/module-info.class" "$2/META-INF/versions"
      [ -d "$d/res" ] && python3 build/fix-res.py "$d/res"
    fi
    echo "$d"
  done
}
: > $T/aar/main.list
for d in $(unpack $T/aars/main $T/classes); do echo "$d" >> $T/aar/main.list; done
for aar in $T/aars/test/*.aar; do
  [ -e "$T/aars/main/$(basename "$aar")" ] && rm -f "$aar"
done
unpack $T/aars/test $T/test-classes > /dev/null

# 2. Sources: src/main/java and stubs/ less the left-out list.
rm -rf $T/src-main && mkdir -p $T/src-main
cp -r src/main/java/. $T/src-main/
[ -d stubs ] && for s in stubs/*/; do [ -d "$s/java" ] && cp -r "$s/java/." $T/src-main/; done
sed -n 's/^- `src\/main\/java\/\([^`]*\)`.*/\1/p' README.md | while read -r f; do rm -f "$T/src-main/$f"; done

# 3. Resources: one aapt run, R for the manifest package, every R package the code imports and
#    every AAR's package; the app's res first, then each AAR's.
pkgs=$(grep -rhoE '^import (com\.calvevik\.[A-Za-z0-9_.]+)\.R;?$' src/main/java | sed -E 's/import (.*)\.R;?/\1/' | sort -u)
pkgs="$pkgs com.calvevik.one.permission com.calvevik.one.executor"
res=(-S src/main/res)
while read -r d; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs $p"
done < $T/aar/main.list
extra=$(echo $pkgs | tr ' ' '\n' | grep -v '^com.calvevik.one$' | grep -v '^com.calvevik.one.datetimeutil$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/src-main \
  --extra-packages "$extra" -F $T/resources.ap_

# 4. BuildConfig with the chosen UI version.
mkdir -p $T/src-main/com/calvevik/one
sed "s/@UI_VERSION@/${1:-1}/" build/BuildConfig.java.in > $T/src-main/com/calvevik/one/BuildConfig.java

# 5. The stand-in server's certificate (stubs/standin): one key for every host of its hosts file,
#    and the trust store that tests and the start command trust.
if [ ! -f $T/standin/truststore.p12 ]; then
  mkdir -p $T/standin
  san=$(awk '/^127/ {printf "%sdns:%s", (n++ ? "," : ""), $2}' stubs/standin/hosts)
  keytool -genkeypair -keystore $T/standin/keystore.p12 -storetype PKCS12 -storepass standin -alias standin \
    -keyalg RSA -keysize 2048 -validity 3650 -dname CN=standin -ext "SAN=$san" > /dev/null
  keytool -exportcert -keystore $T/standin/keystore.p12 -storepass standin -alias standin -file $T/standin/standin.cer > /dev/null
  keytool -importcert -noprompt -keystore $T/standin/truststore.p12 -storetype PKCS12 -storepass standin \
    -alias standin -file $T/standin/standin.cer > /dev/null
fi

# 6. The native measurement engines (stubs/engines): one library per name the SDK loads, built for
#    this machine with gcc against the JDK's JNI headers, into target/native (java.library.path).
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p $T/native
for engine in http performance webget youtube; do
  gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -DENGINE_${engine^^} \
    -o $T/native/libcalvevik-native-lib-$engine.so stubs/engines/c/engines.c
done
