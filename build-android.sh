#!/usr/bin/env bash
# Maven's generate-sources step for the Android parts (called by pom.xml with the target dir):
# unpacks each AAR's classes onto the class path (test AARs onto the test class path), then runs
# Debian's aapt on the app's resources and every AAR's resources to make R (and R2, its copy).
set -euo pipefail
target="$1"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes" "$target/aars/unpacked" "$target/tmp" \
         "$target/generated-sources/aapt" "$target/aapt"

res_args=()
packages=(net.altenex.oa.kernel net.altenex.oa.widget)
unpack() { # $1 = folder of AARs, $2 = classes dir
  [ -d "$1" ] || return 0
  while IFS= read -r aar; do
    name=${aar#"$1"/}   # repository path: two AARs share a file name
    dir="$target/aars/unpacked/${name%.aar}"
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -qq -o "$jar" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]; }
      done
      touch "$dir/.done"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  done < <(find "$1" -name '*.aar' | sort)
}
unpack "$target/aars/main" "$target/classes"
unpack "$target/aars/test" "$target/test-classes"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/aapt" -F "$target/aapt/resources.ap_" \
  --custom-package net.altenex.oa.visit --extra-packages "$extra"
r="$target/generated-sources/aapt/net/altenex/oa/visit"
sed 's/public final class R {/public final class R2 {/' "$r/R.java" > "$r/R2.java"
