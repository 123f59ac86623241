#!/bin/sh -e
# Builds the app into target/ and runs its test, in which Robolectric launches MainActivity.
npm i
java -jar /usr/share/java/ivy.jar -warn -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision].[ext]'
C=node_modules/@capacitor/android/capacitor/src/main L=target/lib
for a in $L/*.aar; do unzip -qo $a -d ${a%.aar}; done
for r in $L/*/res $C/res src/main/res; do aapt2 compile --dir $r -o target/$((i+=1)).zip; done
aapt2 link -I $L/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets target/*.zip --java target/gen \
  --custom-package com.getcapacitor.android --extra-packages $(sed -En 's/.*package="([^"]+)".*/\1/p' $L/*/AndroidManifest.xml | paste -sd:) -o target/app.apk
CP=$(echo target/classes src/test/resources $L/*.jar $L/*/classes.jar | tr ' ' :)
javac -nowarn -d target/classes -cp $CP $(find src/*/java $C/java target/gen -name '*.java')
java -cp $CP org.junit.runner.JUnitCore com.fenlador.app.MainActivityTest
