#!/bin/bash
# Turns the .aar files copied by maven-dependency-plugin (copy-dependencies) into something javac/Robolectric can use:
#  1. classes.jar (+ libs/*.jar) of main AARs -> target/classes, of test-only AARs -> target/test-classes
#  2. aapt links src/main/res + every AAR's res against Debian's framework-res.apk,
#     writes R.java for live.nettvapp.tips, com.karumi.dexter and every AAR package (--extra-packages) and the resource APK.
set -euo pipefail
BASEDIR=$1
T=$2
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

# explode every copied .aar into target/aars/{main,test}/<name>/
for kind in main test; do
  for a in "$T"/aars/$kind-aar/*.aar; do
    [ -f "$a" ] || continue
    d="$T/aars/$kind/$(basename "$a" .aar)"
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"; fi
  done
done

extract() { # aar-dir dest
  local d=$1 dest=$2
  mkdir -p "$dest"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$dest"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
  return 0
}
for d in "$T"/aars/main/*/; do extract "$d" "$T/classes"; done
if [ -d "$T/aars/test" ]; then for d in "$T"/aars/test/*/; do extract "$d" "$T/test-classes"; done; fi

# aapt (v1) cannot parse some aapt2-era values syntax found in modern AARs: normalise it in our copies
find "$T"/aars/main/*/res -path '*/values*' -name '*.xml' -print0 2>/dev/null | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<id name="([^"]*)"[[:space:]]*></id>#<item type="id" name="\1"/>#g' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g'

RES_ARGS=(-S "$BASEDIR/src/main/res")
PKGS=(com.karumi.dexter)
for d in "$T"/aars/main/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
mkdir -p "$T/generated-sources/r"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "$EXTRA" \
  -F "$T/app-resources.ap_"
