#!/usr/bin/env bash
# Unpacks the AARs that the pom fetched, puts their classes on the class path and links the app's
# resources with theirs through Debian's aapt: the R classes and the .ap_ file that Robolectric reads.
# A debug build (as Android's debug variant: the application debuggable) is linked beside it, always,
# for the tests that run the debug start; with <debug> = true it is the one the tests run by default.
# Usage: android-build.sh <target dir> <framework-res.apk> [debug]
set -euo pipefail
target=$1
framework=$2
debug=${3:-false}
base=$(cd "$(dirname "$0")/.." && pwd)
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework is missing: apt-get install android-framework-res" >&2; exit 1; }

# module R packages that the code imports (or uses without an import: its own package) and whose R.java the first commit lacks
module_packages="com.ixratia.usedcar.base:com.ixratia.devkit:com.ixratia.zpack.core:com.ixratia.zpack.tips\
:com.ixratia.usedcar.flutterfacade:com.sz.renbeto.live:com.sz.ucar.commonsdk.commonlib:com.sz.ucar.commonsdk.share\
:com.sz.ucar.commonsdk.widget:com.sz.ucar.library.pay:com.sz.ucar.library.photofactory\
:com.sz.ucar.commonsdk.permission:com.sz.ucar.commonsdk.commonlib.dialog:com.sz.ucar.commonsdk.commonlib.activity\
:com.sz.ucar.library.uploadimage:com.sz.ucar.library.photofactory.preview.impl:com.sz.renbeto.kotlinbase.mvvm.ui\
:com.sz.renbeto.kotlinbase:app.share.channel:app.toast:watermark"

unpack() { # <aar> <dir> <classes dir>
  local aar=$1 dir=$2 classes=$3
  [ -f "$dir/.done" ] && [ "$dir/.done" -nt "$aar" ] && return 0
  rm -rf "$dir"; mkdir -p "$dir" "$classes"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
  if [ -d "$dir/res" ]; then # what aapt v1 can't read in newer resources
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr)\s+format="[^"]*"\s+(name="android:[^"]*")#\1 \2#g' \
      -e 's#(<attr\s+name="android:[^"]*")\s+format="[^"]*"#\1#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  touch "$dir/.done"
}

res_args=(); packages=$module_packages
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  unpack "$aar" "$target/aar-x/$name" "$target/classes"
  [ -d "$target/aar-x/$name/res" ] && res_args+=(-S "$target/aar-x/$name/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$target/aar-x/$name/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
for aar in "$target"/aar-test/*.aar; do
  [ -e "$aar" ] || continue
  unpack "$aar" "$target/aar-x/test-$(basename "$aar" .aar)" "$target/aar-test-classes"
done

gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
link() { # <manifest> <.ap_> [aapt options]
  local manifest=$1 out=$2; shift 2
  aapt package -f -m --auto-add-overlay --no-version-vectors "$@" \
    -M "$manifest" -S "$base/src/main/res" "${res_args[@]}" \
    -I "$framework" -J "$gen" --extra-packages "$packages" -F "$out"
}
link "$base/src/main/AndroidManifest.xml" "$target/usedcar.ap_"
mkdir -p "$target/debug"
sed 's#<application#<application android:debuggable="true"#' "$base/src/main/AndroidManifest.xml" > "$target/debug/AndroidManifest.xml"
link "$target/debug/AndroidManifest.xml" "$target/usedcar-debug.ap_"

# where Robolectric finds the resources, the manifest and the package
mkdir -p "$target/test-classes/com/android/tools"
config() { # <manifest> <.ap_>
  printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.ixratia.usedcar\n' "$2" "$1"
}
config "$target/debug/AndroidManifest.xml" "$target/usedcar-debug.ap_" > "$target/test-classes/com/android/tools/test_config_debug.properties"
if [ "$debug" = true ]; then
  cp "$target/test-classes/com/android/tools/test_config_debug.properties" "$target/test-classes/com/android/tools/test_config.properties"
else
  config "$base/src/main/AndroidManifest.xml" "$target/usedcar.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
fi
