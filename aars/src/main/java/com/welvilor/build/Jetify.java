package com.welvilor.build;

import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Rewrites android.support.* references in old AARs to androidx.* (what Gradle's android.enableJetifier did).
 * Usage: Jetify in1.aar out1.aar [in2.aar out2.aar ...]
 */
public final class Jetify {
  public static void main(String[] args) {
    Config config = ConfigParser.INSTANCE.loadDefaultConfig();
    // reversed=false, rewritingSupportLib=false, useFallbackIfTypeIsMissing=true, allowAmbiguousPackages=false, stripSignatures=true
    Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, true, null);
    Set<FileMapping> files = new LinkedHashSet<>();
    for (int i = 0; i + 1 < args.length; i += 2) {
      File out = new File(args[i + 1]);
      out.getAbsoluteFile().getParentFile().mkdirs();
      files.add(new FileMapping(new File(args[i]), out));
    }
    processor.transform2(files, true, false);
  }
}
