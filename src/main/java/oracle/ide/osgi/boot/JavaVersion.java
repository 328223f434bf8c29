package oracle.ide.osgi.boot;

/**
 * Wraps the current Java version and checks it against the allowed
 * minimum and maximum versions.
 */
final class JavaVersion {

    /** 
     * Java version currently running.
     *
     * @return Java version.
     */
    String currentVersion() {
        return System.getProperty("java.version");
    }
    
    /**
     * Is the Java currently running within the boundaries of allowed/denied
     * versions?
     */
    boolean isSupported() {
        String minVersion = normalizedMinVersion();
        String maxVersion = normalizedMaxVersion();
        String curVersion = normalizedCurrentVersion();

        // Plain string comparison, not numeric: "1.10" sorts below "1.9", so it only orders
        // versions whose parts have the same digit count.
        boolean atLeastMin = minVersion.compareTo(curVersion) <= 0;
        // The maximum is exclusive, so with the default "1.8" any 1.8.x version is above it and
        // not supported.
        boolean belowMax = maxVersion.compareTo(curVersion) > 0;
        
        return atLeastMin && belowMax;
    }
    
    private String normalizedMaxVersion() {
        return normalize(
            maxVersion());
    }

    private String normalizedMinVersion() {
        return normalize(
            minVersion());
    }
    
    private String normalizedCurrentVersion() {
        return normalize(
            currentVersion());
    }

    String minVersion() {
        // Either bound can be overridden by a system property.
        return System.getProperty("ide.java.minversion", defaultMinVersion());
    }

    private String defaultMinVersion() {
        return "1.6.0_35";
    }

    String maxVersion() {
        return System.getProperty("ide.java.maxversion", defaultMaxVersion());
    }

    private String defaultMaxVersion() {
        return "1.8";
    }

    /**
     * Digits and dots before '_' form the main version; digits after '_' become a further dot
     * part, and other characters before '_' are dropped.
     */
    private String normalize(String versionString) {
        // 1.6.0_24-bzzd -> 1.6.0.24 to allow simple string comparison
        // non-numeric update parts (e.g. 1.5_asdf) are dropped
        
        versionString = versionString.trim();
        StringBuilder mainversion = new StringBuilder();
        StringBuilder subversion = null; // null while still in the main version
        boolean subversionIsNumeric = true;
        
        for (int i = 0; i < versionString.length(); i++) {
            char c = versionString.charAt(i);
            
            if (Character.isDigit(c) || c == '.') {
                if (subversion == null) {
                    mainversion.append(c);
                } else {
                    subversion.append(c);
                }
            } else if (subversion != null) {
                // A '-' ends the update part only once some digit or dot is in it; any other
                // character makes the whole update part be dropped.
                if (subversion.length() > 0 && c == '-') {
                    break;
                } else {
                    // not a separator (-), not numeric?
                    subversionIsNumeric = false; // we'll not add anything after
                }
            } else if (c == '_') {
                // no longer in main version
                subversion = new StringBuilder();
            }
        }
        
        if (subversion != null && subversionIsNumeric) {
            mainversion.append('.');
            mainversion.append(subversion);
        }
        return mainversion.toString();
    }
}
