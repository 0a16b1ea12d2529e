#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AAR dependencies that copy-dependencies put in
# target/aars/{main,test} (classes, libs, res, manifest, R.txt), then links the app's resources
# with the AARs' resources through Debian's aapt into target/resources.ap_ and the R classes.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/aar
rm -rf "$out"
for group in main test; do
  for aar in target/aars/$group/*.aar; do
    [ -e "$aar" ] || continue
    [ "$group" = test ] && [ -e "target/aars/main/$(basename "$aar")" ] && continue
    dir=$out/$group/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
  done
done

res=(-S src/main/res)
packages=()
for dir in "$out"/main/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf target/generated-sources/r
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/resources.ap_
