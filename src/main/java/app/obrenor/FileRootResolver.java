package app.obrenor;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import util.HashCombiner;

// Класс отвечает за безопасное разрешение (resolve) файловых URI в конкретные файлы на устройстве.
public final class FileRootResolver {
	public final HashMap roots = new HashMap();

	public final File resolveFile(Uri uri) {
		String path = uri.getEncodedPath();
		int index = path.indexOf(47, 1);
		String rootTag = Uri.decode(path.substring(1, index));
		String filePath = Uri.decode(path.substring(index + 1));

		File root = (File) roots.get(rootTag);

		if (root != null) {
			File file = new File(root, filePath);
			try {
				file = file.getCanonicalFile();
			} catch (IOException e) {
				throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
			}
			if (!file.getPath().startsWith(root.getPath()))
				throw new SecurityException("Resolved path jumped beyond configured root");
			return file;
		} else {
			throw new IllegalArgumentException(HashCombiner.concat(uri, "Unable to find configured root for "));
		}
	}
}
