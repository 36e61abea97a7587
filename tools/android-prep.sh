#!/bin/sh
# Prepares what Maven can't do itself (README.md): the Android libraries as flat POMs, the packaged
# resources with their R classes, and the tree of sources in the build. Then run Maven.
# BUILD_DIR picks another build folder (mvn -Dbuild.dir=... with the same path).
set -e
cd "$(dirname "$0")/.."
python3 tools/android_deps.py
python3 tools/android_res.py "${BUILD_DIR:-$PWD/target}"
python3 tools/sources.py "${BUILD_DIR:-$PWD/target}"
