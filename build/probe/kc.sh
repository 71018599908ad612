#!/usr/bin/env bash
# Probe: kotlinc over the files that LISTFILE names (paths relative to src/main/java, .kt and .java;
# Java files are read for their declarations, their own errors are not reported: use jc.sh) against
# the green build's classes (/tmp/base-classes) and the libraries. Nothing is written to the tree.
# Usage: build/probe/kc.sh LISTFILE OUTDIR     -> OUTDIR/errors.txt, OUTDIR/counts.txt (errors per file)
set -uo pipefail
list=$1; out=$2; mkdir -p "$out"; rm -rf "$out/classes"
root=$(cd "$(dirname "$0")/../.." && pwd)
KCP=$(cat /tmp/probe-cp/kotlinc.txt)
CP=/tmp/base-classes:$(cat /tmp/probe-cp/libs.txt)
args=()
while read -r f; do [ -n "$f" ] && args+=("$root/src/main/java/$f"); done < "$list"
java -Xmx${KC_MEM:-5g} -Xss8m -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -jvm-target 17 -nowarn -Xskip-prerelease-check -Xmulti-platform \
  -Xplugin=/tmp/probe-cp/kotlin-compose-compiler-plugin-embeddable.jar -Xplugin=/tmp/probe-cp/kotlin-parcelize-compiler.jar \
  -Xplugin=$(echo "$KCP" | tr ':' '\n' | grep serialization-compiler) \
  -opt-in=androidx.compose.material3.ExperimentalMaterial3Api -opt-in=androidx.compose.runtime.InternalComposeApi \
  -opt-in=com.skydoves.balloon.annotations.InternalBalloonApi -opt-in=androidx.compose.animation.ExperimentalSharedTransitionApi \
  -opt-in=org.koin.core.annotation.KoinInternalApi -Xnullability-annotations=@android.annotation:warn \
  -Xfriend-paths=/tmp/base-classes \
  -cp "$CP" -d "$out/classes" "${args[@]}" > "$out/log.txt" 2>&1
grep -E '\.(kt|java):[0-9]+:[0-9]+: error' "$out/log.txt" | sed -e "s|^$root/||" -e 's|^src/main/java/||' > "$out/errors.txt"
cut -d: -f1 "$out/errors.txt" | sort | uniq -c | sort -rn > "$out/counts.txt"
echo "$(wc -l < "$out/errors.txt") errors in $(wc -l < "$out/counts.txt") files ($out/counts.txt)"
