#!/usr/bin/env python3
"""Builds the tree of sources that Maven compiles: <build dir>/src/main holds a link to every .kt and
.java file under src/main/java except those that out-of-build.txt names.

out-of-build.txt: one path per line, relative to the project root; a path ending in / names a
folder. A line starting with ! takes a path back in. The longest path that matches a file decides.
Text after # is a comment (the reason for the group below it).

Usage: tools/sources.py [build dir]   (default: target; BUILD_INCLUDE="path ..." takes paths back
in for one build without editing the list)
"""
import os
import shutil
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = "src/main/java/"


def read_rules():
    rules = {}
    with open(os.path.join(ROOT, "out-of-build.txt")) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                included = line.startswith("!")
                rules[line.lstrip("!").strip()] = included
    for path in os.environ.get("BUILD_INCLUDE", "").split():
        rules[path] = True
    return rules


def is_in(path, rules):
    probe = path
    while True:
        if probe in rules:
            return rules[probe]
        if probe == "":
            return True
        cut = probe.rstrip("/").rfind("/")
        probe = probe[:cut + 1] if cut >= 0 else ""


def main():
    build = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target")
    dest = os.path.join(build, "src", "main")
    shutil.rmtree(dest, ignore_errors=True)
    rules = read_rules()
    count = out = 0
    for dirpath, _, files in os.walk(os.path.join(ROOT, SRC)):
        for name in files:
            if not name.endswith((".kt", ".java")):
                continue
            full = os.path.join(dirpath, name)
            rel = os.path.relpath(full, ROOT)
            if not is_in(rel, rules):
                out += 1
                continue
            link = os.path.join(dest, os.path.relpath(full, os.path.join(ROOT, SRC)))
            os.makedirs(os.path.dirname(link), exist_ok=True)
            os.symlink(full, link)
            count += 1
    print(f"sources: {count} in the build, {out} out (out-of-build.txt)")


if __name__ == "__main__":
    main()
