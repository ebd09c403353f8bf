#!/usr/bin/env python3
"""Copy the sources the build compiles into one folder (argument 1): src/main/java and stubs/libs,
less every path that build-excludes.txt names (a file or a folder, relative to src/main/java).
The folder is laid anew each build, so a file taken off the list is compiled next time."""
import os, shutil, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = sys.argv[1]
excluded = set()
for line in open(os.path.join(ROOT, "build-excludes.txt")):
    line = line.split("#")[0].strip()
    if line:
        excluded.add(line.rstrip("/"))

def skip(rel):
    parts = rel.split("/")
    return any("/".join(parts[:i]) in excluded for i in range(1, len(parts) + 1))

shutil.rmtree(out, ignore_errors=True)
used = set()
for src in ("src/main/java", "stubs/libs"):
    base = os.path.join(ROOT, src)
    for d, _, files in os.walk(base):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), base).replace(os.sep, "/")
            if src == "src/main/java" and skip(rel):
                used.update(e for e in excluded if rel == e or rel.startswith(e + "/"))
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(os.path.join(d, f), dst)
stale = sorted(excluded - used)
if stale:
    sys.exit("build-excludes.txt names paths that do not exist: " + ", ".join(stale))
