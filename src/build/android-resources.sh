#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.
# 1. unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,all}
# 2. puts their classes.jar (+ libs/*.jar) on the class path: main AARs -> target/classes,
#    test-only AARs (e.g. androidx.test:monitor from Robolectric) -> target/test-classes
# 3. runs Debian's aapt over app res + every main AAR's res -> resource APK + R.java for
#    the app package and every library package
# 4. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
# AHBottomNavigation is built on the pre-androidx support library: Jetifier (src/build/Jetify.java,
# class path $4) rewrites it to androidx before it is unpacked.
set -euo pipefail
basedir=$1 target=$2 framework_res=$3 jetifier_cp=$4

main_aars=$target/aar/main
all_aars=$target/aar/all
work=$target/aar/unpacked
gen=$target/generated-sources/aapt
out=$target/aapt
cfgdir=$target/generated-test-resources/aapt/com/android/tools
rm -rf "$work" "$gen" "$out" "$cfgdir"
mkdir -p "$work" "$gen" "$out" "$cfgdir" "$target/classes" "$target/test-classes"

for tool in aapt unzip perl; do
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[[ -f $framework_res ]] || { echo "$framework_res missing: apt-get install android-framework-res" >&2; exit 1; }

manifest=$basedir/src/main/AndroidManifest.xml
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
res_args=(-S "$basedir/src/main/res")
pkgs=()
shopt -s nullglob
for aar in "$main_aars"/ahbottomnavigation-*.aar; do
  [[ -f $aar.jetified ]] || java -cp "$jetifier_cp" "$basedir/src/build/Jetify.java" "$aar" "$aar.jetified"
  cp "$aar.jetified" "$aar"; cp "$aar.jetified" "$all_aars/$(basename "$aar")"
done
for aar in "$all_aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/$name
  unzip -q -o "$aar" -d "$dir"
  if [[ -f $main_aars/$name.aar ]]; then dest=$target/classes; else dest=$target/test-classes; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    unzip -q -o "$jar" -d "$dest"
  done
  [[ -f $main_aars/$name.aar ]] || continue
  if [[ -d $dir/res && -n $(ls -A "$dir/res") ]]; then
    # AARs are built for aapt2; rewrite the two constructs aapt (v1) rejects:
    #   <id name="x"/>                                  -> <item type="id" name="x"/>
    #   <attr format="float" name="android:alpha"/> (re-declared framework attr in a styleable) -> <attr name="android:alpha"/>
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
      s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
    ' {} +
    # aapt2 resolves forward @id/x references; aapt (v1) needs @+id/x unless the id is already defined
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [[ -n $pkg && $pkg != "$app_pkg" ]]; then pkgs+=("$pkg"); fi
done
rm -f "$target/classes/META-INF/MANIFEST.MF" "$target/test-classes/META-INF/MANIFEST.MF"
extra=()
if (( ${#pkgs[@]} )); then extra=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)"); fi

assets=()
[[ -d $basedir/src/main/assets ]] && assets=(-A "$basedir/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$manifest" "${res_args[@]}" "${assets[@]}" \
  -I "$framework_res" \
  -J "$gen" "${extra[@]}" \
  -F "$out/resources.ap_"

cat > "$cfgdir/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "aapt: $((${#res_args[@]} / 2)) res dirs, R for $app_pkg + ${#pkgs[@]} library packages"
