#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies put in target/aars:
#  - classes.jar and libs/*.jar into target/classes (so this module is an ordinary jar for the app);
#  - res/, R.txt and AndroidManifest.xml into target/aar/<name>/, rewritten where Debian's aapt (v1, API 29)
#    can't read them.
set -euo pipefail
target=$1
aars=$target/aars
out=$target/aar
classes=$target/classes
stamp=$target/.extracted
if [ -f "$stamp" ] && [ -z "$(find "$aars" -newer "$stamp" -name '*.aar' | head -1)" ]; then exit 0; fi
rm -rf "$out"; mkdir -p "$out" "$classes"
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*' 'R.txt' 'AndroidManifest.xml' 'res/*' 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class'
  done
  rm -rf "$dir/libs" "$dir/classes.jar"
  res=$dir/res
  [ -d "$res" ] || continue
  # aapt v1 knows API 29: skip qualifier folders for later versions
  for d in "$res"/*; do
    v=$(basename "$d" | grep -oE -- '-v[0-9]+$' | tr -d -- '-v' || true)
    if [ -n "$v" ] && [ "$v" -gt 29 ]; then rm -rf "$d"; fi
  done
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[^>]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[a-z|]+" name="android:#<attr name="android:#g' \
    -e 's#<attr name="(android:[^"]+)" format="[a-z|]+"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
done
touch "$stamp"
