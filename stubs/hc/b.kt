// Stand-in for the SVGA player SDK's playback callback (not served by any registry). The app's views
// implement it and override none of its callbacks, so it has no abstract member.
package hc

interface b
