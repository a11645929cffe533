#!/usr/bin/env bash
# Starts the module the way its host does, against stand-ins: builds when needed, starts the private MariaDB
# with both schemas (emptied), the filer stand-in (127.0.0.2:80) and the Operations Manager stand-in
# (127.0.0.3:8088) on the sample data, then the host's launcher with stubs/netapp-sample.properties for the
# given number of seconds (default 60). Log: target/netapp-run.log.
set -euo pipefail
cd "$(dirname "$0")/.."
seconds=${1:-60}
if [ ! -d target/classes/mod ] || [ ! -d target/lib ]; then
  mvn -B -q package -DskipTests
fi
bash stubs/db/start-db.sh
cp="target/classes:target/lib/*"
java -cp "$cp" standin.FilerStandIn 127.0.0.2 80 stubs/filer-data/filer root secret &
filer=$!
java -cp "$cp" standin.FilerStandIn 127.0.0.3 8088 stubs/filer-data/dfm root secret &
dfm=$!
trap 'kill $filer $dfm 2>/dev/null || true' EXIT
sleep 1
java -Dlog4j.configuration=file:stubs/log4j.properties -cp "$cp" com.tektools.kernel.Launcher stubs/netapp-sample.properties "$seconds"
