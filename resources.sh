#!/usr/bin/env bash
# Unpacks the AAR dependencies (copied to target/aars) into target/classes, then makes R and the
# resources apk with Debian's aapt, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf "$T/aar"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=()
pkgs=()
for a in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$a" .aar)"
  unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes"; fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/caculator.ap_"
# aapt package refuses two assets whose names differ only in case (Roboto-Regular.ttf and .TTF),
# so the assets are added to the apk one by one.
(cd src/main && find assets -type f -exec aapt add -f "../../$T/caculator.ap_" {} + > /dev/null)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_custom_package=com.calculator.caculadora.caculator
android_resource_apk=$PWD/$T/caculator.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
PROPS
