#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied,
# compiles and links all resources with Debian's aapt2, writes R.java for the app and for every
# library package that has resources, and puts the AARs' classes on the class path. Last, it makes
# target/sdk-hidden: android-all's Context and ContextWrapper with their @hide getUserId() renamed, which
# javac reads before android-all, as the SDK's android.jar (which leaves @hide members out) would be read.
set -euo pipefail
base="$1"
androidall="$2"
t="$base/target"
fw=/usr/share/android-framework-res/framework-res.apk
app=com.misavex.tadbirsoapp
rm -rf "$t/aar" "$t/flat-res" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/flat-res" "$t/generated-sources/r" "$t/classes" "$t/test-classes"

unpack() { # $1 dir of AARs, $2 classes dir; prints the unpacked dirs
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d="$t/aar/$(basename "$f" .aar)"
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$2"; done
    echo "$d"
  done
}
mapfile -t libs < <(unpack "$t/aars" "$t/classes")
unpack "$t/test-aars" "$t/test-classes" > /dev/null

args=() assets=() pkgs=()
for d in "${libs[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    z="$t/flat-res/$(basename "$d").zip"
    aapt2 compile --dir "$d/res" -o "$z"
    args+=(-R "$z")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
done
aapt2 compile --dir "$base/src/main/res" -o "$t/flat-res/app.zip"
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets" "${assets[@]}")
aapt2 link --auto-add-overlay -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" \
  "${args[@]}" -R "$t/flat-res/app.zip" "${assets[@]}" \
  --java "$t/generated-sources/r" -o "$t/resources.ap_"

r="$t/generated-sources/r/${app//.//}/R.java"
for p in "${pkgs[@]}" com.misavex.helperlibrary; do
  [ "$p" = "$app" ] && continue
  mkdir -p "$t/generated-sources/r/${p//.//}"
  sed "1,/^package /s/^package .*;/package $p;/" "$r" > "$t/generated-sources/r/${p//.//}/R.java"
done

rm -rf "$t/sdk-hidden" && mkdir -p "$t/sdk-hidden"
(cd "$t/sdk-hidden" && unzip -qo "$androidall" android/content/Context.class android/content/ContextWrapper.class)
python3 - "$t/sdk-hidden/android/content" <<'PY'
import os, sys
for n in os.listdir(sys.argv[1]):
    p = os.path.join(sys.argv[1], n)
    b = open(p, 'rb').read()
    open(p, 'wb').write(b.replace(b'\x01\x00\x09getUserId', b'\x01\x00\x09hidUserId'))
PY
