#!/usr/bin/env bash
# Unpacks each support-library AAR in target/aar: its classes go to target/classes, and aapt makes
# R.java in $1 (for the app and each library package) and target/resources.ap_ from all resources.
set -euo pipefail
cd "$(dirname "$0")"
rm -rf target/aar-unpacked
mkdir -p target/classes "$1"
res=()
for aar in target/aar/*.aar; do
    dir=target/aar-unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../../../$aar")
    (cd target/classes && jar xf "../../$dir/classes.jar")
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
done
packages=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/aar-unpacked/*/AndroidManifest.xml | paste -sd:)
aapt package -f -m -J "$1" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
    --extra-packages "$packages" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -F target/resources.ap_
