# Builds, links the resources at R.java's ids, and tests.
set -e
mvn -q test-compile
awk '/class/ {t = $5} /0x7f/ {sub(";", "", $6); print "com.lorlavia.production30312:" t "/" $4 " = " $6}' src/main/java/com/*/*/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/*.jar
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn -q test
