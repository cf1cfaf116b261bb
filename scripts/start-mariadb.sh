#!/bin/sh
# Installs (if missing) and starts the MariaDB server that the service and its tests use,
# with database wm and user wm/wm. Run as root; running it again does no harm.
set -e
if [ ! -x /usr/sbin/mariadbd ]; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
# The native queries spell table names in upper case, Hibernate in lower case.
printf '[mysqld]\nlower_case_table_names=1\n' > /etc/mysql/mariadb.conf.d/60-work-management.cnf
service mariadb restart
mariadb -e "CREATE DATABASE IF NOT EXISTS wm;
CREATE USER IF NOT EXISTS 'wm'@'localhost' IDENTIFIED BY 'wm';
GRANT ALL ON wm.* TO 'wm'@'localhost';"
