package feed.provider

interface FeedRepository
