package app.liveroom.engine.stub

import app.liveroom.engine.EngineHelper

/** Engine helper of a session without an engine: it holds nothing. */
class StubEngineHelper : EngineHelper
