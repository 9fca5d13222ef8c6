#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies gathered,
# puts their classes on the class path, compiles every resource with Debian's aapt into R classes
# and target/app.ap_ (the binary resources Robolectric reads), and compiles the .proto schemas.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/generated-sources/r" "$t/generated-sources/proto"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/generated-sources/proto"
res_args=() packages=()
for aar in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$t/classes"
  for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
python3 build/aapt_compat.py "$t"/aar/*/res
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  -F "$t/app.ap_" --extra-packages "$extra"
protoc --java_out=lite:"$t/generated-sources/proto" -I src/main/proto src/main/proto/*.proto
