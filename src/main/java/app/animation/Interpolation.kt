package app.animation

/** Built once the device's vibrator service is known to be there (see its definition). */
class Interpolation
