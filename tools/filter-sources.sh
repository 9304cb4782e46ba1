#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources); see pom.xml.
# Copies SRC (src/main/java) into OUT, less the files that EXCLUDED (excluded-sources.txt) names:
# one path a line, relative to src/main/java, then "#" and the reason it is kept out.
set -euo pipefail
rm -rf "$OUT" && mkdir -p "$OUT"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' -e 's|^|./|' "$EXCLUDED" > "$OUT.list"
tar -C "$SRC" -cf - --anchored --exclude-from="$OUT.list" . | tar -C "$OUT" -xf -
echo "filter-sources: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) files built, $(wc -l < "$OUT.list") kept out"
