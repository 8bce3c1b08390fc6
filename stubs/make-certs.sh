#!/bin/sh
# Makes the web stand-in's self-signed TLS key (tls/standin.p12) and the JVM trust store that trusts
# it (tls/truststore.jks), next to this script. Both use the password "changeit". Run once; the
# files are kept in the repo.
set -e
mkdir -p "$(dirname "$0")/tls"
cd "$(dirname "$0")/tls"
rm -f standin.p12 standin.crt truststore.jks
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 36500 \
  -dname "CN=timekora.com, O=stand-in" \
  -ext "SAN=dns:timekora.com,dns:www.timekora.com,dns:arriyadiyah.com,dns:www.arriyadiyah.com,dns:smtp-mail.outlook.com,dns:localhost,ip:127.0.0.1" \
  -keystore standin.p12 -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias standin -keystore standin.p12 -storetype PKCS12 -storepass changeit -file standin.crt
keytool -importcert -noprompt -alias standin -file standin.crt -keystore truststore.jks -storetype JKS -storepass changeit
rm -f standin.crt
