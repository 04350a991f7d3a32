#!/usr/bin/env bash
# Android side of the Maven build (generate-sources), run by exec-maven-plugin from the project root:
#  1. unpacks every AAR that the dependency plugin copied (target/aar-files) and puts its classes.jar
#     on the class path by extracting it into target/aar-classes and from there into target/classes;
#  2. copies each AAR's res/ with the three fixes Debian's aapt (v1) needs, then runs aapt over the
#     app's and the libraries' resources: R for the app and every library package, and the resource
#     APK that Robolectric loads (binary mode, via com/android/tools/test_config.properties);
#  3. compiles src/main/proto with protoc.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=$root/target
fw=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$t/classes" "$t/test-classes/com/android/tools"
rm -rf "$t/aar" "$t/aar-classes" "$t/aar-res" "$t/generated-sources/r" "$t/generated-sources/proto"
mkdir -p "$t/aar" "$t/aar-classes" "$t/aar-res" "$t/generated-sources/r" "$t/generated-sources/proto"
for aar in "$t"/aar-files/*.aar; do
  unzip -qo "$aar" -d "$t/aar/$(basename "$aar" .aar)"
done

res_args=(-S "$root/src/main/res")
packages=()
for dir in "$t"/aar/*/; do
  name=$(basename "$dir")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$t/aar-classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$t/aar-res/$name"
    # aapt v1 reads neither <id name=".."/> in values, nor a format on an android: attr inside a
    # styleable, nor a layout's reference to an id that an included layout declares.
    find "$t/aar-res/$name" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr\s+format="[^"]*"\s+(name="android:)#<attr \1#g' {} +
    find "$t/aar-res/$name" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$t/aar-res/$name")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

cp -r "$t/aar-classes/." "$t/classes/"

extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --extra-packages "$extra" \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$fw" -J "$t/generated-sources/r" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.galbeto.meetby
EOF

if ls "$root"/src/main/proto/*.proto > /dev/null 2>&1; then
  chmod +x "$t/protoc/protoc"
  "$t/protoc/protoc" -I"$root/src/main/proto" -I"$t/protoc/include" \
    --java_out="$t/generated-sources/proto" "$root"/src/main/proto/*.proto
fi
