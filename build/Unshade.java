import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * The Compose compiler plugin is served only for the embeddable Kotlin compiler, which moves IntelliJ's
 * classes under org.jetbrains.kotlin.com.intellij, and the parcelize plugin names them there too;
 * kotlin-maven-plugin runs the plain compiler, which keeps them under com.intellij. This copies a
 * plugin's jar with those names moved back.
 * Usage: java -cp asm.jar:asm-commons.jar build/Unshade.java IN_JAR OUT_JAR [IN_JAR OUT_JAR ...]
 */
public class Unshade {
    static final String FROM = "org/jetbrains/kotlin/com/intellij/";
    static final String TO = "com/intellij/";

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                return name.startsWith(FROM) ? TO + name.substring(FROM.length()) : name;
            }
        };
        for (int i = 0; i + 1 < args.length; i += 2) {
            copy(args[i], args[i + 1], remapper);
        }
    }

    static void copy(String inJar, String outJar, Remapper remapper) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(inJar));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(outJar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(data);
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }
}
