package modules;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import migration.AssetMigration;

/**
 * Reads the database migrations kept as SQL files under assets/db_migrations (setup.DependencyFactory
 * index 0 lists them and loads each through loadMigration). The app ships no such file, so no
 * migration is loaded. GUESS (the file format shows nowhere): the first two numbers in the file name
 * are the start and end versions ("1_2.sql"), and the statements are separated by ';'.
 */
public final class ModuleRegistry {
    private static final Pattern VERSION = Pattern.compile("\\d+");

    public ModuleRegistry() {
    }

    /** The migration in the asset at path, or null when its name carries no two versions. */
    public static AssetMigration loadMigration(Context context, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        Matcher matcher = VERSION.matcher(name);
        if (!matcher.find()) {
            return null;
        }
        int startVersion = Integer.parseInt(matcher.group());
        if (!matcher.find()) {
            return null;
        }
        int endVersion = Integer.parseInt(matcher.group());
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(path), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
        }
        List<String> statements = new ArrayList<>();
        for (String statement : text.toString().split(";")) {
            if (!statement.trim().isEmpty()) {
                statements.add(statement.trim());
            }
        }
        return new AssetMigration(startVersion, endVersion, statements);
    }
}
