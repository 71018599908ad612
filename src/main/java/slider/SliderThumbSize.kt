package slider

import androidx.compose.ui.unit.dp

/** The side of the value slider's thumb box (BrivaNoContent kind 10): the shadowed circle inside it is padded 10.dp. */
val SliderThumbSize = 40.dp
