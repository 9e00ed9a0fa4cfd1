#!/bin/bash
# Builds Stocks with aapt and javac, then starts MainActivity under Robolectric.
set -e
npm i
C=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/gen target/aar
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -cachepath target/cp >/dev/null
for f in $(tr : ' ' <target/cp); do
  case $f in
  *.aar) d=target/aar/${f##*/}; unzip -qo $f -d $d; J=$J:$d/classes.jar
    P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
    [ -d $d/res ] && S="$S -S $d/res";;
  *) J=$J:$f;;
  esac
done
sed -i 's/<id name=/<item type="id" name=/' target/aar/*/res/values/values.xml
aapt package -fm --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S -A src/main/assets -A $C/assets -I $(grep -o '[^:]*android-all[^:]*' target/cp) --custom-package com.getcapacitor.android --extra-packages ${P#:} -J target/gen -F target/app.apk
javac -nowarn -d target/classes -cp $J $(find src $C/java target/gen -name '*.java')
java -Drobolectric.conscryptMode=OFF -cp target/classes:src/test/resources$J org.junit.runner.JUnitCore com.jalvilor.stocks.MainActivityTest
