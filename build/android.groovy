// Android build steps that Maven lacks, run in the initialize phase:
// 1. unpack every resolved AAR under target/aar and put its classes.jar (and libs/*.jar) on the classpath
//    as system-scope dependencies;
// 2. make R (for the app's package and every AAR package) and the compiled resources that Robolectric reads
//    (target/resources.ap_) with Debian's aapt v1.
import java.util.zip.ZipFile
import org.apache.maven.model.Dependency

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'

def unzip = { File zip, File dir ->
    def zf = new ZipFile(zip)
    zf.entries().each { e ->
        def out = new File(dir, e.name)
        if (e.isDirectory()) { out.mkdirs(); return }
        out.parentFile.mkdirs()
        out.withOutputStream { os -> zf.getInputStream(e).withStream { os << it } }
    }
    zf.close()
}

def resDirs = []
def packages = [] as LinkedHashSet
project.artifacts.findAll { it.type == 'aar' && it.file != null }.sort { it.id }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        dir.mkdirs()
        unzip(a.file, dir)
        // aapt v1 does not know aapt2's <id name="x"/> shorthand
        if (new File(dir, 'res').isDirectory()) new File(dir, 'res').eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('layout')) {
                // nor an @id that a later line of the layout defines
                def text = f.getText('UTF-8')
                if (text.contains('"@id/')) f.setText(text.replace('"@id/', '"@+id/'), 'UTF-8')
            }
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                def text = f.getText('UTF-8')
                def fixed = text.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                        .replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                        // nor a format given to a framework attribute that it already defines
                        .replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')
                if (fixed != text) f.setText(fixed, 'UTF-8')
            }
        }
    }
    def jars = []
    if (new File(dir, 'classes.jar').exists()) jars << new File(dir, 'classes.jar')
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jars << it }
    jars.eachWithIndex { jar, i ->
        def d = new Dependency(groupId: 'aar.' + a.groupId, artifactId: a.artifactId + (i ? "-lib$i" : ''),
                version: a.version, scope: 'system', systemPath: jar.absolutePath)
        project.model.addDependency(d)
    }
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    if (new File(dir, 'R.txt').exists()) {
        def m = (new File(dir, 'AndroidManifest.xml').getText('UTF-8') =~ /package="([^"]+)"/)
        if (m.find()) packages << m.group(1)
    }
}

// framework-res lacks android:lStar (API 31), which androidx.core's resources use
def lstar = new File(target, 'lstar')
def lstarApk = new File(target, 'lstar.apk')
def run = { List cmd ->
    def p = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException("${cmd[0..1].join(' ')} failed:\n$out")
}
if (!lstarApk.exists()) {
    new File(lstar, 'res/values').mkdirs()
    new File(lstar, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
    new File(lstar, 'res/values/attrs.xml').text = '<resources>\n  <attr name="lStar" format="float"/>\n' +
            '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n'
    run(['aapt', 'package', '-f', '-x', '-M', new File(lstar, 'AndroidManifest.xml'), '-S', new File(lstar, 'res'),
         '-I', frameworkRes, '-F', lstarApk])
}

def rDir = new File(target, 'generated-sources/r')
rDir.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', new File(base, 'src/main/AndroidManifest.xml'),
           '-S', new File(base, 'src/main/res')]
resDirs.each { cmd += ['-S', it] }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets]
cmd += ['-I', frameworkRes, '-I', lstarApk, '-J', rDir, '-F', new File(target, 'resources.ap_')]
packages.remove(project.properties['android.package'])
if (packages) cmd += ['--extra-packages', packages.join(':')]
run(cmd)
project.addCompileSourceRoot(rDir.absolutePath)
// a new dependency set makes Maven resolve again for the compilers, with the system-scope jars above
project.setDependencyArtifacts(null)
