/*
 * Implements a chat calculator that reads one argument as a binary expression, an energy amount
 * with a unit suffix, or a plain number, and replies to the sender. All work happens in
 * func_71515_b. It lowercases args[0], decides whether a minus means subtraction, evaluates any
 * operator as float arithmetic, then picks one output branch: unit conversion, plain-number echo,
 * or the arithmetic result. With no argument it prints only the usage lines. Text that
 * Float.valueOf, BigInteger or Integer.valueOf cannot parse throws NumberFormatException out of
 * the method.
 */
package squirtle8459.withermod.command;

import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class CalcCommand implements ICommand {

	/**
	 * Holds the single alias "calc", the same text as the command name; the same list object is
	 * returned on every call.
	 */
	private List aliases;

	public CalcCommand() {

		this.aliases = new ArrayList();
		this.aliases.add("calc");
	}

	@Override
	public int compareTo(Object arg0) {

		return 0;
	}

	@Override
	public String func_71517_b() {
		
		return "calc";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {

		return "type '/calc' for information";
	}

	@Override
	public List func_71514_a() {

		return this.aliases;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {

		String problemF = null;
		String problemS = null;
		float problemA = 0;
		String problemAA = "";
		String problem = "";
		// Only args[0] is read, so "5 * 5" typed with spaces is handled as "5" alone and prints "5
		// = 5".
		if(args.length >= 1)
		{
			problem = args[0].toLowerCase();
		}
		
		NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
		// A minus is a subtraction only after a digit or dot past the first character, so "-5" and
		// "5*-3" keep their negative numbers.
		int minus = problem.indexOf("-", 1);
		boolean subtract = minus > 0 && (Character.isDigit(problem.charAt(minus - 1)) || problem.charAt(minus - 1) == '.');

		// This branch does not return. With no arguments problem stays empty and every test below
		// is false, and both final branches need args.length >= 1, so only the usage lines are
		// sent.
		if (args.length <= 0) {

			sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "USAGE(S): "));
			sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GOLD + "<Number><Operation><Number>"));
			sender.func_145747_a(new ChatComponentText(EnumChatFormatting.WHITE + "Example: 5*5"));
			sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GOLD + "<Number><EnergyType>"));
			sender.func_145747_a(new ChatComponentText(EnumChatFormatting.WHITE + "Example: 5rf"));
		} 
		// The four operator tests are independent; the first three split at the last occurrence of
		// their operator and subtraction at its minus. A later matching test overwrites problemA.
		// Operands are parsed as float, so "5*5" gives 25.
		if(problem.contains("*"))
				{
					// Only one operator per expression parses. In "2*3+1" this test leaves "3+1"
					// as the right operand, which Float.valueOf rejects before the "+" test is
					// reached.
					problemF = problem.substring(0, problem.lastIndexOf("*"));
					problemS = problem.substring(problem.lastIndexOf("*") + 1, problem.length());
					problemA = Float.valueOf(problemF) * Float.valueOf(problemS);
				}
				if(problem.contains("/"))
				{
					problemF = problem.substring(0, problem.lastIndexOf("/"));
					problemS = problem.substring(problem.lastIndexOf("/") + 1, problem.length());
					problemA = Float.valueOf(problemF) / Float.valueOf(problemS);
				}
				if(problem.contains("+"))
				{
					problemF = problem.substring(0, problem.lastIndexOf("+"));
					problemS = problem.substring(problem.lastIndexOf("+") + 1, problem.length());
					problemA = Float.valueOf(problemF) + Float.valueOf(problemS);
				}
				if(subtract)
				{
					problemF = problem.substring(0, minus);
					problemS = problem.substring(minus + 1, problem.length());
					problemA = Float.valueOf(problemF) - Float.valueOf(problemS);
				}
				// Each unit block cuts its suffix from problem before the next test runs, so "5mj"
				// becomes "5" and the later "j" test no longer matches. The text before the suffix
				// must be a bare number. For example, "5eu" yields RF 20.0, MJ 2.0 and J 50.0.
				if(problem.contains("eu") || problem.contains("rf") || problem.contains("mj") || problem.contains("j"))
				{
					if(problem.contains("eu")){
					problem = problem.substring(0, problem.lastIndexOf("eu"));
					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GOLD + problem + EnumChatFormatting.AQUA + " EU " + EnumChatFormatting.GOLD  + "Equals:"));
					float val = Float.valueOf(problem);
					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "RF: " + EnumChatFormatting.WHITE + (val * 4)));
					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "MJ: " + EnumChatFormatting.WHITE + (val * 0.4f)));
					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "J: " + EnumChatFormatting.WHITE + (val * 10)));
					}
					if(problem.contains("rf")){
					problem = problem.substring(0, problem.lastIndexOf("rf"));
					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GOLD + problem + EnumChatFormatting.AQUA + " RF " + EnumChatFormatting.GOLD  + "Equals:"));
					float val = Float.valueOf(problem);
					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "EU: " + EnumChatFormatting.WHITE + (val * 0.25f)));
					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "MJ: " + EnumChatFormatting.WHITE + (val * 0.1f)));
					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "J: " + EnumChatFormatting.WHITE + (val * 2.5)));
					}
					if(problem.contains("mj")){
					problem = problem.substring(0, problem.lastIndexOf("mj"));
					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GOLD + problem + EnumChatFormatting.AQUA + " MJ " + EnumChatFormatting.GOLD  + "Equals:"));
					float val = Float.valueOf(problem);
					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "RF: " + EnumChatFormatting.WHITE + (val * 10)));
					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "EU: " + EnumChatFormatting.WHITE + (val * 2.5)));
					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "J: " + EnumChatFormatting.WHITE + (val * 25)));
					}
					if(problem.contains("j")){
					problem = problem.substring(0, problem.lastIndexOf("j"));
					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GOLD + problem + EnumChatFormatting.AQUA + " J " + EnumChatFormatting.GOLD  + "Equals:"));
					float val = Float.valueOf(problem);
					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "RF: " + EnumChatFormatting.WHITE + (val * 0.4f)));
					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "EU: " + EnumChatFormatting.WHITE + (val * 0.1f)));
					sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "MJ: " + EnumChatFormatting.WHITE + (val * 0.04f)));
					}
				}
				else if(!subtract && !problem.contains("+") && !problem.contains("/") && !problem.contains("*") && args.length >= 1)
				{
					// The regex drops a trailing dot followed only by zeros. "1500.00" becomes
					// "1500" and is grouped, while "2.50" keeps its dot and is echoed unchanged.
					problemAA = problem.replaceAll("\\.0*$", "");
					// Text with an "e" or a dot skips BigInteger, so "1e5" is echoed as written;
					// any other text must be a whole number or BigInteger throws.
					if(!problemAA.contains("e") && !problemAA.contains("."))
					{
						// Whole numbers get US digit grouping, so "1500" shows as "1,500", at any
						// size.
						problemAA = numberFormat.format(new BigInteger(problemAA));					
					}
					sender.func_145747_a(new ChatComponentText(problem + " = " + problemAA));
				}else if(args.length >= 1)
				{
					// Float.toString switches to "E" form from 1e7 upward, which skips grouping.
					// "1000*1000" shows "1,000,000", but "10000*1000" shows "1.0E7". Infinity and
					// NaN are shown as they are.
					problemAA = String.valueOf(problemA).replaceAll("\\.0*$", "");
					// The result "-15.0" from "5*-3" loses ".0" and matches, giving "-15". A
					// result such as "2.5" from "5/2" keeps its fraction and is shown ungrouped.
					if(problemAA.matches("-?\\d+"))
					{
						problemAA = numberFormat.format(Integer.valueOf(problemAA));
					}
					sender.func_145747_a(new ChatComponentText(problem + " = " + problemAA));
				}	
			}

	/**
	 * Returns true whatever the sender, so this class adds no per-sender check.
	 */
	@Override
	public boolean func_71519_b(ICommandSender sender) {

		return true;
	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {

		return null;
	}

	@Override
	public boolean func_82358_a(String[] args, int index) {

		return false;
	}

}
