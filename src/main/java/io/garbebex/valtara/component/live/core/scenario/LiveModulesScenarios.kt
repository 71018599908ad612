package io.garbebex.valtara.component.live.core.scenario

// Scenarios app.di13.LiveModules registers as singletons (SpeakerManager / EngineDefinitionLambda build them).
// Bare: the registrations call no member, and no other file names these classes.

class AnnouncementScenario

class BackgroundScenario

class EffectScenario

class EmojiScenario

class FollowScenario

class GameScenario

class LayoutScenario

class LobbyScenario

class MessageScenario

class MixScenario

class MusicScenario

class NoticeScenario

class PlayScenario

class PollScenario

class ProfileScenario

class RankScenario

class ReportScenario

class ShareScenario

class StickerScenario

class ThemeScenario
