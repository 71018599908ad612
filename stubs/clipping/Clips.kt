// Compose's clip modifier under the other name that the app's code uses (clipping.Clips.clip): clip.ClipModifiers.
package clipping

typealias Clips = clip.ClipModifiers
