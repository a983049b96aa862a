#!/usr/bin/env bash
# Resource check for development: compiles src/main/res and links it over the library res that
# `mvn generate-sources` compiled (target/res-flat), into a private temp folder; prints aapt2's
# errors and how many R.java entries are defined with their id.
set -u
cd "$(dirname "$0")/.."
out=$(mktemp -d); trap 'rm -rf "$out"' EXIT
aapt2 compile --dir src/main/res -o "$out/app.zip" || exit 1
python3 build/gen-public.py src/main/java/com/garromex/worker/R.java - --stable-ids com.garromex.worker > "$out/ids.txt"
ov=(); for z in target/res-flat/*.zip; do case "$(basename "$z")" in app.zip|stubs.zip) ;; *) ov+=(-R "$z");; esac; done
aapt2 compile --dir stubs/res -o "$out/stubs.zip" && ov+=(-R "$out/stubs.zip")
aapt2 link -o "$out/res.ap_" -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml "${ov[@]}" -R "$out/app.zip" --auto-add-overlay \
  --stable-ids "$out/ids.txt" --output-text-symbols "$out/R.txt" --no-version-vectors || exit 1
python3 - "$out/ids.txt" "$out/R.txt" <<'PY'
import sys
want = {l.split(":", 1)[1].split(" = ")[0]: int(l.split(" = ")[1], 16) for l in open(sys.argv[1]) if " = " in l}
got = {}
for l in open(sys.argv[2]):
    p = l.split(" ", 3)
    if len(p) == 4 and p[0] == "int" and p[1] != "styleable": got[f"{p[1]}/{p[2]}"] = int(p[3], 16)
missing = [k for k in want if k not in got]; wrong = [k for k in want if k in got and got[k] != want[k]]
print(f"R.java ids: {len(want)-len(missing)-len(wrong)}/{len(want)} defined with their id, {len(missing)} missing, {len(wrong)} wrong {wrong[:5]}")
PY
