#!/usr/bin/env bash
# Prepare Android library AARs and app resources for a plain-Maven (no SDK) build.
# Usage: android-prep.sh BUILD_DIR MANIFEST RES_DIR APP_PACKAGE AARS TEST_AARS
#   AARS / TEST_AARS: ':'-separated .aar paths (from dependency:build-classpath -Dmdep.includeTypes=aar)
# Effects:
#   BUILD_DIR/aars/<name>/            each compile AAR unpacked
#   BUILD_DIR/classes/                classes.jar (+ libs/*.jar) of each compile AAR
#   BUILD_DIR/test-classes/           classes.jar of each test-scope AAR (androidx.test:monitor, ...)
#   BUILD_DIR/generated-sources/r/    R.java for the app package and every library package
#   BUILD_DIR/resources.ap_           binary resource APK for Robolectric
#   BUILD_DIR/test-classes/com/android/tools/test_config.properties
set -euo pipefail
build=$1; manifest=$2; res=$3; app_pkg=$4; aars=$5; test_aars=${6:-}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

mkdir -p "$build/classes" "$build/test-classes"
rm -rf "$build/aars" "$build/generated-sources/r"
mkdir -p "$build/aars" "$build/generated-sources/r"

res_args=(); pkgs=()
IFS=: read -ra list <<< "$aars"
for f in "${list[@]}"; do
  [ -n "$f" ] || continue
  d="$build/aars/$(basename "$f" .aar)"
  unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$build/classes"; fi
  for j in "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$build/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  fi
done

IFS=: read -ra list <<< "$test_aars"
for f in "${list[@]}"; do
  [ -n "$f" ] || continue
  tmp=$(mktemp -d)
  unzip -qo "$f" classes.jar -d "$tmp" 2>/dev/null || true
  if [ -f "$tmp/classes.jar" ]; then unzip -qo "$tmp/classes.jar" -d "$build/test-classes"; fi
  rm -rf "$tmp"
done

extra_all=$(printf "%s\n" "${pkgs[@]}" | sort -u | paste -sd:)

set -x
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -S "$res" "${res_args[@]}" \
  -I "$framework" \
  --extra-packages "$extra_all" \
  -J "$build/generated-sources/r" \
  -F "$build/resources.ap_"
set +x

mkdir -p "$build/test-classes/com/android/tools"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(realpath "$manifest")
android_resource_apk=$(realpath "$build/resources.ap_")
android_custom_package=$app_pkg
PROPS
