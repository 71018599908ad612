package faq

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.help.model.HelpCategoryDetails

/** One FAQ entry of a help category: its question, then its explanation. */
@Composable
fun FaqSectionItemsIndexed(details: HelpCategoryDetails) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp).padding(top = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(details.question, style = MaterialTheme.typography.titleSmall)
        Text(details.explanation, style = MaterialTheme.typography.bodyMedium)
    }
}
