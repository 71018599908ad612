package app.di17

/** Holds m_2, the image-loading singleton the image module registers (ModuleDefinitions 16, ProfileSourceDefinitions 27). */
class O4 {
    /**
     * Registered in the Koin modules and built there through its plain constructor; nothing in the
     * app reads a member of it yet.
     */
    class m_2
}
