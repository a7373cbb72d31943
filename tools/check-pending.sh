#!/bin/sh
# Compiles src/main/java together with chosen files from pending/, before they move into the build:
#   tools/check-pending.sh pending/app/foo/Bar.kt pending/app/baz/ ...   (files or folders)
# The files are copied to app/target/pending-src (same relative paths) and built with -Ppending.
set -e
cd "$(dirname "$0")/.."
rm -rf app/target/pending-src
mkdir -p app/target/pending-src
for f in "$@"; do
  rel=${f#pending/}
  mkdir -p "app/target/pending-src/$(dirname "$rel")"
  cp -r "$f" "app/target/pending-src/$rel"
done
exec mvn -B -q -o -Ppending compile
