package uts.sdk.modules.tsTcpTool;

public final class R {
	private R(){}
}
