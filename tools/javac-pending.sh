#!/bin/sh
# Checks Java files from pending/ with javac alone, while Kotlin files they sit beside still fail:
#   tools/javac-pending.sh pending/app/di/AppComponent2.java ...
# Other Java sources are looked up in src/main/java, pending/ and stubs/ (-sourcepath); Kotlin types come
# from the last build (app/target/classes), so run `mvn -B -o -q compile` first. Errors only; no output kept.
set -e
cd "$(dirname "$0")/.."
[ -d app/target/classes ] || { echo "build first: mvn -B -o -q compile"; exit 2; }
mvn -B -o -q -pl app -am dependency:build-classpath -Dmdep.outputFile="$PWD/app/target/javac-cp.txt" -Dmdep.includeScope=compile >/dev/null 2>&1 ||
  mvn -B -o -q compile dependency:build-classpath -Dmdep.outputFile="$PWD/app/target/javac-cp.txt" -Dmdep.includeScope=compile >/dev/null
out=app/target/javac-pending
rm -rf "$out"; mkdir -p "$out"
exec javac -nowarn -proc:none -Xmaxerrs 100000 -d "$out" \
  -cp "app/target/classes:$(cat app/target/javac-cp.txt)" \
  -sourcepath "src/main/java:pending:stubs:app/target/generated-sources/r" "$@"
