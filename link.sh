# Links the resources at R.java's ids; puts androidx.test monitor's classes on the test class path.
set -e
mkdir -p target/test-classes
awk '/final class/{t=$5} / int /{n=$4; if(t=="style")gsub("_",".",n); print "com.brilatia.pencethoki:" t "/" n " = " substr($6,1,10)}' \
  src/main/java/com/brilatia/pencethoki/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --stable-ids target/ids -o target/resources.ap_ target/res.zip
cd target && jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
cd test-classes && jar xf ../classes.jar
