/*
 * Chat command that replies to any sender with a fixed mod version line. WitherMod.serverLoad
 * registers a new instance each time a server starts.
 */
package squirtle8459.withermod.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

public class WitherVersion implements ICommand {
    /**
     * Holds one alias, the same string that func_71517_b returns as the command name. The
     * constructor fills it and func_71514_a hands it out.
     */
    private List aliases;

    public WitherVersion() {
        this.aliases = new ArrayList();
        this.aliases.add("WitherEnhancement");
    }

    @Override
    public int compareTo(Object o) {
        // Returns 0 for every other command, so this command compares as equal to all of them.
        return 0;
    }

    @Override
    public String func_71517_b() {
        return "WitherEnhancement";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
            return "Returns Mod Version";
    }

    @Override
    public List func_71514_a() {
        return this.aliases;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // The version text is a literal here, not read from WitherMod.version, so the two must be
        // edited together.
        sender.func_145747_a(new ChatComponentText("Wither Enhancement Version: 0.1.0 Release"));
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {

        // Returns true for every sender, so no permission level is checked.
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
