package cleaner.model

class SelectionLists(
    @JvmField val selectedFilePaths: MutableList<String?>,
    @JvmField val selectedAppsPkgNames: MutableList<String?>,
    @JvmField val apkPkg: MutableList<Int?>,
    @JvmField val selectedObbM: MutableList<String?>,
    @JvmField val selectedObbPkgNames: MutableList<String?>,
    @JvmField val observableMoreApps: MutableList<String?>,
    @JvmField val ok: MutableList<String?>,
    @JvmField val selectedEmptyFilesRelPaths: MutableList<String?>,
    @JvmField val selectedEmptyFilesPaths: MutableList<String?>,
    @JvmField val selectedGhostFilePaths: MutableList<String?>,
    @JvmField val selectedAPKPaths: MutableList<String?>,
    @JvmField val virusFilePaths: MutableList<String?>
)
