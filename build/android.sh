#!/usr/bin/env bash
# Android part of the Maven build: unpacks the AARs (classes onto the class path,
# res/ to aapt), links the app's resources with Debian's aapt into R classes and
# the resource package Robolectric loads, and writes Robolectric's test config.
set -euo pipefail
build="$1"
root="$(cd "$(dirname "$0")/.." && pwd)"
un="$build/un"
mkdir -p "$un" "$build/classes" "$build/generated-sources/r" "$build/test-config/com/android/tools"

stamp="$un/.stamp"
if [ ! -f "$stamp" ] || [ -n "$(find "$build/aars" -newer "$stamp" -name '*.aar')" ]; then
  for aar in "$build"/aars/all/*.aar; do
    dir="$un/$(basename "$aar" .aar)"
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$build/classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$build/classes"; done
  done
  touch "$stamp"
fi

args=(-S "$root/src/main/res")
pkgs=com.ptsku.mytech
for aar in "$build"/aars/main/*.aar; do
  dir="$un/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "$dir/res")
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done

rm -rf "$build/generated-sources/r"; mkdir -p "$build/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${args[@]}" \
  -A "$root/src/main/assets" --extra-packages "$pkgs" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$build/generated-sources/r" -F "$build/resources.ap_"
# Manifest.java of the first commit is the one copy of that class.
rm -f "$build/generated-sources/r/ru/veltania/mytech/Manifest.java"

cat > "$build/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$build/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=ru.veltania.mytech
PROPS
