#!/usr/bin/env bash
# Compile-check for development: javac over every source (app, stubs, library R classes) against the
# class path that `mvn generate-sources` prepared, into a private temp folder. Prints the errors of
# the files whose path contains one of the given words (all errors when none is given), then a count
# of erroneous files per folder. Needs target/classes and target/cp.txt (see README).
set -u
cd "$(dirname "$0")/.."
out=$(mktemp -d); trap 'rm -rf "$out"' EXIT
find src/main/java stubs/src/main/java target/generated-sources/r -name '*.java' > "$out/srcs"
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d "$out/cls" \
  -cp "target/classes:$(cat target/cp.txt)" @"$out/srcs" > "$out/log" 2>&1
python3 - "$out/log" "$@" <<'PY'
import re, sys, collections
log = open(sys.argv[1], encoding="utf-8", errors="replace").read().split("\n")
words = sys.argv[2:]
blocks, cur = [], None
for l in log:
    m = re.match(r"^(\S+\.java):\d+: error:", l)
    if m:
        cur = [m.group(1), [l]]; blocks.append(cur)
    elif cur and not re.match(r"^\d+ errors?$", l):
        cur[1].append(l)
files = collections.Counter(b[0] for b in blocks)
shown = [b for b in blocks if not words or any(w in b[0] for w in words)]
for b in shown: print("\n".join(b[1]))
print(f"== {len(shown)} errors shown; {len(blocks)} errors in {len(files)} files overall")
dirs = collections.Counter("/".join(f.split("/")[:-1]) for f in files)
for d, n in sorted(dirs.items()): print(f"   {n:4d} files with errors in {d}")
PY
