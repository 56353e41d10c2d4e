#!/usr/bin/env bash
# Android build steps Maven cannot do by itself. Called by maven-antrun-plugin.
#   main: explode AAR classes into target/classes, merge app+library resources with
#         aapt v1 -> R.java for the app and every library package, plus resources.ap_
#   test: explode test-only AAR classes into target/test-classes and write
#         com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
phase="$1"; base="$2"; fwres="$3"
t="$base/target"
A="$t/android"

explode() { # $1 = dir of *.aar, $2 = class output dir, $3 = unpack dir, rest = names to skip
  local src="$1" out="$2" un="$3"; shift 3
  mkdir -p "$out" "$un"
  for aar in "$src"/*.aar; do
    local n; n="$(basename "$aar" .aar)"
    if [ "$#" -gt 0 ] && printf '%s\n' "$@" | grep -qx "$n"; then continue; fi
    rm -rf "$un/$n"; mkdir -p "$un/$n"
    unzip -q -o "$aar" -d "$un/$n"
    for j in "$un/$n/classes.jar" "$un/$n"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d "$out"
    done
  done
  rm -f "$out/module-info.class" "$out/META-INF/MANIFEST.MF"; rm -rf "$out/META-INF/versions"
}

if [ "$phase" = main ]; then
  explode "$t/aars/main" "$t/classes" "$A/aars"
  # ---- resources ----
  rm -rf "$A/libres" "$t/generated-sources/aapt"; mkdir -p "$A/libres" "$A/assets" "$t/generated-sources/aapt"
  sargs=(-S "$base/src/main/res"); pkgs=()
  for d in "$A/aars"/*/; do
    n="$(basename "$d")"
    pkg="$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
    # R classes are needed for every library whose code references R (= has a non-empty R.txt)
    if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      cp -r "$d/res" "$A/libres/$n"
      # API-29 framework-res (the only one aapt v1 can load) lacks android:lStar (API 31):
      find "$A/libres/$n" -name '*.xml' -path '*values*' -exec sed -i '/android:lStar/d' {} +
      find "$A/libres/$n" -name '*.xml' -path '*color*' -exec sed -i 's/ android:lStar="[^"]*"//g' {} +
      # aapt2-only shorthand <id name="x"/> -> aapt v1 form
      find "$A/libres/$n" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      sargs+=(-S "$A/libres/$n")
    fi
  done
  extra="$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.zalsato.app' | paste -sd: -)"
  aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" "${sargs[@]}" -A "$A/assets" \
    -I "$fwres" -J "$t/generated-sources/aapt" --extra-packages "$extra" \
    --min-sdk-version 24 --target-sdk-version 34 --version-code 1 --version-name 1.0 \
    -F "$A/resources.ap_"
  # androidx.core code reads R.styleable.ColorStateListItem_android_lStar, which vanished with the
  # stripped android:lStar; alias it to the library's own lStar attribute index (no NoSuchFieldError).
  find "$t/generated-sources/aapt" -name R.java -exec sed -i -E \
    's/^([[:space:]]*)public static final int ColorStateListItem_lStar *= *([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
  echo "aapt: $(ls "$A/libres" | wc -l) library res dirs, R for $(echo "$extra" | tr ':' '\n' | wc -l) extra packages"
elif [ "$phase" = test ]; then
  main_names=(); for f in "$t/aars/main"/*.aar; do main_names+=("$(basename "$f" .aar)"); done
  explode "$t/aars/test" "$t/test-classes" "$A/test-aars" "${main_names[@]}"
  mkdir -p "$t/test-classes/com/android/tools"
  cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$A/assets
android_resource_apk=$A/resources.ap_
android_custom_package=com.zalsato.app
PROPS
fi
