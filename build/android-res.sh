#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), from the project directory.
#  1. stages src/main/java, less the files named in build/excluded-sources.txt, into target/staged-src;
#  2. unpacks every AAR of target/aar-files into target/aars/<name>/ and its jars into target/classes;
#  3. rewrites the AARs' resources that Debian's aapt 10 cannot read (build/SanitizeRes.java);
#  4. runs aapt: the app's R.java, target/R.txt and target/resources.ap_ (read by Robolectric);
#  5. writes an R class for each library package from its R.txt and the app's ids (build/GenLibR.java).
set -euo pipefail
shopt -s globstar nullglob
cd "$(dirname "$0")/.."
root=$PWD
target=$root/target
framework=/usr/share/android-framework-res/framework-res.apk

# 1. staged sources
staged=$target/staged-src
rm -rf "$staged"
mkdir -p "$staged"
cp -a src/main/java/. "$staged/"
while IFS= read -r line; do
  line=${line%%#*}
  line=$(echo "$line" | xargs)
  [ -n "$line" ] || continue
  for f in "$staged"/$line; do rm -rf "$f"; done
done < build/excluded-sources.txt

# 2. AARs
mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aars/$name
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qq -o "$jar" -d "$target/classes"
    done
    touch "$dir/.unpacked"
  fi
done

# 3. resources aapt 10 cannot read
java build/SanitizeRes.java "$target/aars"

# 4. aapt, skipped when no input changed
gen=$target/generated-sources/aapt
stamp=$target/aapt.stamp
state=$( (find src/main/res src/main/AndroidManifest.xml src/main/assets "$target/aar-files" -type f -printf '%p %s %T@\n' 2>/dev/null || true) | sort | md5sum)
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$state" ] || [ ! -f "$target/resources.ap_" ]; then
  rm -rf "$gen"
  mkdir -p "$gen"
  args=(package -f -m --auto-add-overlay --no-version-vectors
        -M "$root/src/main/AndroidManifest.xml" -I "$framework"
        -J "$gen" -F "$target/resources.ap_" --output-text-symbols "$target"
        -S "$root/src/main/res")
  for res in $(ls -d "$target"/aars/*/res | sort); do
    [ -n "$(ls -A "$res")" ] && args+=(-S "$res")
  done
  [ -d src/main/assets ] && args+=(-A "$root/src/main/assets")
  aapt "${args[@]}"
  # 5. library R classes
  java build/GenLibR.java "$target/R.txt" "$target/aars" "$gen"
  echo "$state" > "$stamp"
fi
