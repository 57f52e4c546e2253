#!/bin/bash
# Makes R (the app's and each library's) and the resource package Robolectric loads, with
# Debian's aapt. The libraries' res/ folders are copied and mended for aapt v1 first.
set -e
cd "$(dirname "$0")"
T=target; LIBRES=$T/libres; GEN=$T/generated-sources/r
rm -rf "$LIBRES" "$GEN"; mkdir -p "$LIBRES" "$GEN" $T/classes/com/android/tools
args=(); pkgs=()
for aar in ../libs/target/aars/*/; do
  name=$(basename "$aar")
  [ -d "$aar/res" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  [ -n "$(ls -A "$aar/res")" ] || continue
  cp -r "$aar/res" "$LIBRES/$name"
  # aapt v1 wants <item type="id"> and no format on the framework's own attributes
  find "$LIBRES/$name" -path '*values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr [^>]*name="android:[^"]*")[^>]*format="[^"]*"#\1#g; s#(<attr )format="[^"]*" (name="android:)#\1\2#g' {} +
  # ids referenced before they are declared: declare every @+id of the library up front
  mkdir -p "$LIBRES/$name/values"
  { echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_]+' "$LIBRES/$name" | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
    echo '</resources>'; } > "$LIBRES/$name/values/zz_ids.xml"
  args+=(-S "$LIBRES/$name")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com.jalvivia$' | paste -sd:)
aapt package -f -m -M ../src/main/AndroidManifest.xml -S ../src/main/res "${args[@]}" --auto-add-overlay \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -J "$GEN" -F $T/resources.ap_
echo "android_resource_apk=$(pwd)/$T/resources.ap_" > $T/classes/com/android/tools/test_config.properties
echo "android_custom_package=com.jalvivia" >> $T/classes/com/android/tools/test_config.properties
