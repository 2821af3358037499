#!/bin/bash
# usage: aapt_link.sh <aar dir> <gen dir> <manifest> <app res dir> <resources apk>
# Links the app's res/ with every unzipped AAR's res/ against Debian's framework-res (API 29); writes the R classes
# of the app, of every AAR's package and of the packages the code reads R under, and the resources apk.
set -e
aars=$1; gen=$2; man=$3; appres=$4; apk=$5
rm -rf "$gen"; mkdir -p "$gen"
S=(-S "$appres"); pk=()
for d in $(find "$aars" -mindepth 2 -maxdepth 2 -type d | sort); do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && S+=(-S "$d/res")
  p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//;s/"//')
  [ -n "$p" ] && pk+=("$p")
done
extra=$(printf '%s\n' "${pk[@]}" com.welvilor.campfire.ca.f2fkaki com.welvilor.presentation com.welvilor.domain io.github.calmenix.library | sort -u | grep -vx com.welvilor.campfire.ca | paste -sd: -)
aapt package -f -m --auto-add-overlay -J "$gen" -M "$man" "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -F "$apk"
