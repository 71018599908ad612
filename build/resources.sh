#!/usr/bin/env bash
# Links the app's resources with those of its AARs, as Android's build would:
#  1. puts each AAR's classes.jar (and libs/*.jar) into target/classes, since Maven puts no AAR
#     on a class path;
#  2. runs aapt over src/main/res and every AAR's res/, against the framework's resources, making
#     target/resources.ap_ and one R class for the app's manifest package and each package named in
#     build/r-packages.txt or by an AAR's manifest (one set of ids);
#  3. tells Robolectric where the linked resources and the manifest are.
# Usage: build/resources.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)

mkdir -p "$target/classes" "$target/aars"
stamp="$target/aars/.unpacked"
listing=$(ls -l "$target"/aar-files/*.aar 2>/dev/null | awk '{print $5, $NF}')
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$listing" ]; then
  rm -rf "$target"/aars/*/
  for aar in "$target"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$target/aars/$name" 2>/dev/null || true
  done
  python3 "$root/build/aapt-compat.py" "$framework" "$target/aars/aliases.txt" "$target"/aars/*/res
  for jar in "$target"/aars/*/classes.jar "$target"/aars/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*.kotlin_module' 'META-INF/versions/*' || true
  done
  # kotlin_module files let Kotlin see the top-level functions of the AARs' Kotlin code
  for jar in "$target"/aars/*/classes.jar; do
    unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
  done
  printf '%s' "$listing" > "$stamp"
fi

res_args=(-S "$root/src/main/res")
packages=()
for dir in "$target"/aars/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && packages+=("$p")
  fi
done
if [ -f "$root/build/r-packages.txt" ]; then
  while read -r p; do
    [ -n "$p" ] && [ "${p#\#}" = "$p" ] && packages+=("$p")
  done < "$root/build/r-packages.txt"
fi
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

gen="$target/generated-sources/r"
rm -rf "$gen"
mkdir -p "$gen"
# the app's assets and the stand-ins' (stubs/assets: data of outside SDKs that can't be had), as one folder
rm -rf "$target/assets"
mkdir -p "$target/assets"
for dir in "$root/src/main/assets" "$root/stubs/assets"; do
  [ -d "$dir" ] && cp -r "$dir/." "$target/assets/"
done
assets=(-A "$target/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" \
  -F "$target/resources.ap_"

# the styleable fields that build/aapt-compat.py renamed, under the names the libraries use
while read -r have want; do
  [ -n "$have" ] || continue
  find "$gen" -name R.java -exec sed -i "s/^\( *public static final int \)$have\( *=.*\)$/&\n\1$want\2/" {} +
done < "$target/aars/aliases.txt"

# aapt 1 has no navigation type: a graph stands in res/xml (NavInflater reads any XML resource) and
# R.navigation names it with its xml id
python3 - "$gen" "$root/src/main/res/xml" <<'PY'
import glob, os, re, sys
graphs = [os.path.basename(f)[:-4] for f in glob.glob(os.path.join(sys.argv[2], "*.xml"))
          if re.search(r"<navigation[\s>]", open(f, encoding="utf-8").read())]
for r in glob.glob(os.path.join(sys.argv[1], "**", "R.java"), recursive=True):
    text = open(r, encoding="utf-8").read()
    ids = [(g, re.search(r"class xml \{.*?int %s=(0x[0-9a-f]+);" % g, text, re.S)) for g in graphs]
    fields = "".join("        public static final int %s=%s;\n" % (g, m.group(1)) for g, m in ids if m)
    if fields:
        text = text.replace("public final class R {", "public final class R {\n    public static final class navigation {\n%s    }" % fields, 1)
        open(r, "w", encoding="utf-8").write(text)
PY

app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$root/src/main/AndroidManifest.xml" | head -1)
python3 "$root/build/r-classes.py" "$gen" "$app_package" "$root/build/r-packages.txt"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
PROPS
