#!/usr/bin/env bash
# Stand-in for the host's database: starts a private MariaDB (Debian's mariadb-server) on 127.0.0.1 with its own
# port and data folder, creates the database and user, and loads the host's and the module's schemas.
# Settings: DB_PORT (3407), DB_DIR (/tmp/netapp-db), DB_NAME (netapp). Running it again reloads both schemas.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$here/../.." && pwd)
port=${DB_PORT:-3407}
dir=${DB_DIR:-/tmp/netapp-db}
name=${DB_NAME:-netapp}
sock="$dir/mysqld.sock"
client() { mariadb --protocol=socket -S "$sock" -uroot "$@"; }
if ! client -e 'select 1' >/dev/null 2>&1; then
  mkdir -p "$dir/data"
  chown -R mysql:mysql "$dir" 2>/dev/null || true
  if [ ! -d "$dir/data/mysql" ]; then
    mariadb-install-db --user=mysql --datadir="$dir/data" --auth-root-authentication-method=normal >/dev/null
  fi
  mariadbd --user=mysql --datadir="$dir/data" --socket="$sock" --port="$port" --bind-address=127.0.0.1 \
    --pid-file="$dir/mysqld.pid" --lower_case_table_names=1 --skip-log-bin >"$dir/mysqld.log" 2>&1 &
  for _ in $(seq 1 60); do client -e 'select 1' >/dev/null 2>&1 && break; sleep 0.5; done
fi
client -e "DROP DATABASE IF EXISTS $name; CREATE DATABASE $name;
  CREATE USER IF NOT EXISTS 'netapp'@'127.0.0.1' IDENTIFIED BY 'netapp'; GRANT ALL ON $name.* TO 'netapp'@'127.0.0.1';"
client "$name" < "$here/host-schema.sql"
client "$name" < "$root/src/main/resources/netapp-schema.sql"
echo "MariaDB on 127.0.0.1:$port, database $name"
